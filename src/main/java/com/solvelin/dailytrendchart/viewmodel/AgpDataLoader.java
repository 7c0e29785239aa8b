/*
 * Background step that copies each reading's glucose value and time in seconds into the view
 * model's arrays, which prepareData has sized to the list. It then hands control to AgpRiskUpdater
 * on the UI thread.
 */
package com.solvelin.dailytrendchart.viewmodel;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.List;

import com.blankj.utilcode.util.ThreadUtils;

public class AgpDataLoader implements Runnable {
    public final AgpAtlasViewModel model;
    public final List<BloodGlucoseEntity> entities;
    public final boolean isLongAgpDuration;

    public AgpDataLoader(AgpAtlasViewModel model, List<BloodGlucoseEntity> entities,
                         boolean isLongAgpDuration) {
        this.model = model;
        this.entities = entities;
        this.isLongAgpDuration = isLongAgpDuration;
    }

    @Override
    public void run() {
        int index = 0;
        for (BloodGlucoseEntity entity : entities) {
            // When the span is short the loop copies nothing and index stays 0, leaving the arrays
            // zeroed; renderAgp is then skipped.
            if (isLongAgpDuration) {
                model.glucoseValues[index] = entity.getGlucoseValue();
                model.timeSeconds[index] = entity.getProcessedTimeMill() / 1000;
                index++;
            }
        }
        ThreadUtils.runOnUiThread(new AgpRiskUpdater(this));
    }
}
