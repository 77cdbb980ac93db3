/*
 * Type adapter for a class excluded in one direction: writes JSON null or skips the value there,
 * and hands the other direction to Gson's next adapter for the type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ClassAdapter extends TypeAdapter {
    public final ClassExclusionFactory factory;
    public final boolean excludedForSerialize;
    public final boolean excludedForDeserialize;
    public final Gson gson;
    public final TypeToken typeToken;
    /**
     * Looked up on first use and then reused; null until write or read needs it.
     */
    public TypeAdapter delegate;

    public ClassAdapter(ClassExclusionFactory factory, boolean excludedForSerialize, boolean excludedForDeserialize, Gson gson, TypeToken typeToken) {
        this.factory = factory;
        this.excludedForSerialize = excludedForSerialize;
        this.excludedForDeserialize = excludedForDeserialize;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    private TypeAdapter delegate() {
        if (this.delegate == null) {
            // getDelegateAdapter skips this adapter's factory and every factory before it, so the
            // delegate is the next adapter for the type and this adapter never calls itself.
            this.delegate = this.gson.getDelegateAdapter(this.factory, this.typeToken);
        }
        return this.delegate;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Excluded for serialization: the value is written as JSON null, and the delegate is never
        // looked up.
        if (this.excludedForSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (this.excludedForDeserialize) {
            // Excluded for deserialization: the whole JSON value, including any nested arrays or
            // objects, is consumed so the reader stays aligned for what follows.
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }
}
