// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart is not served): this stand-in draws no legend;
// it keeps the settings only.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
