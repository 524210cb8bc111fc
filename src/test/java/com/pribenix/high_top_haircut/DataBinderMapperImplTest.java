/*
 * Checks that the app's data-binding mapper lists exactly one dependency, the base adapters mapper
 * from the androidx data-binding library.
 */
package com.pribenix.high_top_haircut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void dependsOnTheBaseAdaptersMapperOnly() {
        List dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        // The fully qualified name tells the library's mapper apart from the app's own class,
        // which has the same simple name.
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
