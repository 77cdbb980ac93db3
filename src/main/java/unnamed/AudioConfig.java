/*
 * The usage and content type of a sound; they make its AudioAttributes.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioConfig {
    public final int usage;
    public final int contentType;

    public AudioConfig(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public final AudioAttributes toAudioAttributes() {
        return new AudioAttributes.Builder().setUsage(this.usage).setContentType(this.contentType).build();
    }
}
