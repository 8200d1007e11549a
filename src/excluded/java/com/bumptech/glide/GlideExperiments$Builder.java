/*
 * Holds a mutable HashMap that GlideExperiments copies into an unmodifiable map; both constructor
 * branches start it empty.
 */
package com.bumptech.glide;

import java.util.HashMap;

public final class GlideExperiments$Builder {
  public final HashMap experiments;

  public GlideExperiments$Builder(int i) {
    switch (i) {
      case 1:
        this.experiments = new HashMap();
        return;
      default:
        this.experiments = new HashMap();
        return;
    }
  }
}
