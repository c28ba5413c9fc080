/*
 * The picture filters the industry editor offers (FilterType), each with its display name and the
 * number stored in a template's filter field, and the factory that turns a type into the filter
 * handed to GPUImage. The GPUImage in use is a stand-in that applies no filter, so the filter
 * handed over is the type itself.
 */
package garsaro.aiweiwang.cn.util;

import android.content.Context;

public class GPUImageFilterTools {

    public static Object createFilterForType(Context context, FilterType type) {
        return type;
    }

    public enum FilterType {
        LUMINANCE_THRESHSOLD("Threshold", 0),
        SKETCH("Sketch", 1),
        HALFTONE("Halftone", 2),
        CROSSHATCH("Crosshatch", 3);

        private final String filterName;
        private final int remoteType;

        FilterType(String filterName, int remoteType) {
            this.filterName = filterName;
            this.remoteType = remoteType;
        }

        public String getFilterName() {
            return filterName;
        }

        public int getRemoteType() {
            return remoteType;
        }

        /**
         * A stored number that matches no type gives LUMINANCE_THRESHSOLD.
         */
        public static FilterType parseFilterType(int remoteType) {
            for (FilterType type : values()) {
                if (type.remoteType == remoteType) {
                    return type;
                }
            }
            return LUMINANCE_THRESHSOLD;
        }
    }
}
