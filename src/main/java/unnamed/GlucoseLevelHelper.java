package unnamed;

import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the readings that carry a glucose value.
 */
public final class GlucoseLevelHelper {
    private GlucoseLevelHelper() {
    }

    /** The readings with a positive glucose value, in their order. */
    public static List<BloodGlucoseEntity> filter(List<BloodGlucoseEntity> entities) {
        List<BloodGlucoseEntity> result = new ArrayList<>();
        for (BloodGlucoseEntity entity : entities) {
            if (entity.getGlucoseValue() > 0) {
                result.add(entity);
            }
        }
        return result;
    }
}
