/*
 * A SoundPool and the ids of the samples it has loaded.
 */
package unnamed;

import android.media.SoundPool;
import java.util.HashSet;
import java.util.Set;

public final class SoundPoolHolder {
    public final SoundPool soundPool;
    public final Set<Integer> loadedSampleIds = new HashSet<>();

    public SoundPoolHolder(SoundPool soundPool) {
        this.soundPool = soundPool;
    }
}
