// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/** Where events go, at which priority. */
public abstract class TransportContext {
    /** The same context at another priority. */
    public abstract TransportContext withPriority(Priority priority);
}
