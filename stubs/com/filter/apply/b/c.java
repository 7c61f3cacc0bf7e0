// Stand-in for com.filter.apply.b.c, the source of a composition in an animation renderer (plain,
// hands on to nothing). AnimActivity passes null and nothing is drawn from a source.
package com.filter.apply.b;

public class c {
    public c(Object source) {
    }
}
