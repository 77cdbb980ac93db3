/*
 * Type adapter factory that excludes classes by direction: for each requested type it checks
 * exclusion for deserialization and serialization separately. It returns a ClassAdapter when
 * either direction applies, and null otherwise so the type is left to other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClassExclusionFactory implements TypeAdapterFactory, Cloneable {
    public static final ClassExclusionFactory INSTANCE = new ClassExclusionFactory();
    public final List deserializeExclusions;
    public final List serializeExclusions;

    public ClassExclusionFactory() {
        // Both directions share one immutable empty list.
        List list = Collections.EMPTY_LIST;
        this.deserializeExclusions = list;
        this.serializeExclusions = list;
    }

    /**
     * Only in the serialize direction is a non-enum class that is non-static and anonymous or
     * local excluded; both directions then consult their list.
     */
    public final boolean excludeClass(Class cls, boolean deserialize) {
        if (!deserialize && !Enum.class.isAssignableFrom(cls)) {
            if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass())) {
                return true;
            }
        }
        Iterator it = (deserialize ? this.deserializeExclusions : this.serializeExclusions).iterator();
        // An empty list means the class is not excluded.
        if (!it.hasNext()) {
            return false;
        }
        it.next().getClass();
        ExclusionHelper.onUnexpectedElement();
        return false;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone is shallow, so the copy shares the same exclusion lists.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorUtils.handle(e);
            return null;
        }
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class cls = typeToken.getRawType();
        boolean excludedForDeserialize = excludeClass(cls, true);
        boolean excludedForSerialize = excludeClass(cls, false);
        if (excludedForDeserialize || excludedForSerialize) {
            // For a local non-static class, deserialize gives false and serialize gives true, so
            // the adapter gets excludedForSerialize true and excludedForDeserialize false.
            return new ClassAdapter(this, excludedForSerialize, excludedForDeserialize, gson, typeToken);
        }
        return null;
    }
}
