/*
 * Unit test of the passenger-selection validation model. It turns each of three flags on and then
 * off in turn and checks that isValid is false while any one is set and true when none is. It also
 * records every property-change id the model fires along the way.
 */
package com.lorrerio.v2.presentation.qsf.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ValidationViewModelTest {

    @Test
    public void anyFlagMakesTheSelectionInvalidAndRefreshesIsValid() {
        ValidationViewModel model = new ValidationViewModel();
        List<Integer> notified = new ArrayList<>();
        model.addOnPropertyChangedCallback(new BaseObservable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(BaseObservable sender, int propertyId) {
                notified.add(propertyId);
            }
        });
        assertTrue(model.isValid());

        model.setCallCenterRequired(true);
        assertFalse(model.isValid());
        model.setCallCenterRequired(false);
        model.setTooManyPassengers(true);
        assertFalse(model.isValid());
        model.setTooManyPassengers(false);
        model.setTooFewPassengers(true);
        assertFalse(model.isValid());
        model.setTooFewPassengers(false);
        assertTrue(model.isValid());

        // Each of the six setter calls fires two notifications: the same id first every time, then
        // an id that belongs to the flag being set. Each flag's pair therefore appears twice, once
        // for on and once for off, in call order.
        assertEquals(Arrays.asList(10, 2, 10, 2, 10, 3, 10, 3, 10, 4, 10, 4), notified);
    }
}
