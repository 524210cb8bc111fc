/*
 * Stand-in for the data-binding runtime's mapper base (not served by Maven Central): a mapper
 * lists the mappers it depends on.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
