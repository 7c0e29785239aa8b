/*
 * Holds one read-only page of drug library results. records holds the entries on page current, and
 * total counts the entries across all pages. No field has a setter or constructor, so values
 * arrive only by reflection; otherwise they stay null or 0.
 */
package com.solvelin.common.entity.drug;

import java.util.List;

/**
 * One page of the server's drug library.
 */
public class DrugLibEntity {
    private List<RecordsDTO> records;
    private int total;
    private int current;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * One drug entry: its id, name, trade name and unit, all as text, with getters only.
     */
    public static class RecordsDTO {
        private String id;
        private String name;
        private String tradeName;
        private String unit;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getUnit() {
            return unit;
        }
    }
}
