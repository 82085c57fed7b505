/*
 * Declares how variant view models are built, either from grouped hotel variants with an optional
 * selected index or empty, plus a static bridge that fills in an omitted index.
 */
package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.GroupedHotelVariant;

import java.util.List;

public interface VariantsViewModelFactory {
    VariantsViewModel createVariants(List<GroupedHotelVariant> groupedHotelVariants, Integer selectedVariantIndex);

    VariantsViewModel createEmptyVariants();

    final class DefaultImpls {
        // Bridge for Kotlin default arguments: bit 2 of the mask means selectedVariantIndex was omitted.
        public static VariantsViewModel createVariants(
            VariantsViewModelFactory variantsViewModelFactory,
            List list,
            Integer selectedVariantIndex,
            int defaultsMask,
            Object superCallMarker) {
            // A non-null marker is rejected before the mask is read.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createVariants");
            }
            // For example, a mask of 2 replaces any passed index with null before delegating,
            // while a mask of 0 forwards the index unchanged.
            if ((defaultsMask & 2) != 0) {
                selectedVariantIndex = null;
            }
            return variantsViewModelFactory.createVariants(list, selectedVariantIndex);
        }
    }
}
