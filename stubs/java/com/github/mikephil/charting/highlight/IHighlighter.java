// Stand-in for MPAndroidChart's IHighlighter (com.github.PhilJay:MPAndroidChart is not served).
package com.github.mikephil.charting.highlight;

public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
