// Stand-in for Google datatransport (not available from Maven Central here): only the members this app calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

/** Work run on the store's database (the argument is the SQLiteDatabase). */
public interface SQLiteEventStore$Function {
    Object apply(Object db);
}
