// Stand-in for the speedviewlib library (com.github.anastr:speedviewlib), which no registry here
// serves: only the members the app calls.
package com.github.anastr.speedviewlib.components;

/**
 * How the ends of a section's arc are drawn.
 */
public enum Style {
    ROUND,
    BUTT
}
