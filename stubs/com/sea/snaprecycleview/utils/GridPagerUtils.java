/*
 * Stand-in for snaprecycleview's GridPagerUtils: pads a list with null (empty) items up to whole
 * pages and reorders each page with the given transform, ready for a paged grid adapter.
 */
package com.sea.snaprecycleview.utils;

import com.sea.snaprecycleview.transform.InvertRowColumnDataTransform;

import java.util.ArrayList;
import java.util.List;

public class GridPagerUtils {
    private GridPagerUtils() {
    }

    public static <T> List<T> transformAndFillEmptyData(InvertRowColumnDataTransform<T> transform, List<T> data) {
        int pageSize = transform.getPageSize();
        int pages = (data.size() + pageSize - 1) / pageSize;
        List<T> result = new ArrayList<>(pages * pageSize);
        for (int page = 0; page < pages; page++) {
            for (int i = 0; i < pageSize; i++) {
                int source = page * pageSize + transform.sourceIndex(i);
                result.add(source < data.size() ? data.get(source) : null);
            }
        }
        return result;
    }
}
