/*
 * Records each sample that its holder's SoundPool loads without error.
 */
package unnamed;

import android.media.SoundPool;

public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final MultiRoleHandler handler;
    public final SoundPoolHolder holder;

    public LoadCompleteListener(MultiRoleHandler handler, SoundPoolHolder holder) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            // SoundPool reports status 0 for a successful load; any other status leaves the sample
            // out, so loadedSampleIds lists only samples that loaded.
            this.holder.loadedSampleIds.add(sampleId);
        }
    }
}
