// Stand-in for Firebase (not available from Maven Central here): only the members this app calls.
package com.google.firebase.components;

import com.google.android.gms.internal.ads.zzxx;

/** Makes a component's instance from its dependencies. */
public interface ComponentFactory {
    Object create(zzxx container);
}
