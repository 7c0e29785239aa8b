/*
 * UI-thread step that formats the low and high risk counts into their texts and, for long spans
 * only, builds the AGP curves and signals a redraw.
 */
package com.solvelin.dailytrendchart.viewmodel;

import unnamed.StringResourceIds2;

public class AgpRiskUpdater implements Runnable {
    public final AgpDataLoader loader;

    public AgpRiskUpdater(AgpDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AgpAtlasViewModel vm = loader.model;
        vm.lowRiskText.set(vm.getTypedApplication().getString(StringResourceIds2.dailytrendchart_low_risk, vm.lowRiskCount));
        vm.highRiskText.set(vm.getTypedApplication().getString(StringResourceIds2.dailytrendchart_high_risk, vm.highRiskCount));

        // The flag comes from prepareData's span check, so short data never reaches the JNI AGP
        // calls.
        if (loader.isLongAgpDuration) {
            vm.renderAgp();
            vm.refreshEvent.call();
        }
    }
}
