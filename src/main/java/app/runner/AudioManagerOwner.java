/*
 * Tracks the encodings the audio output supports: register installs a device callback, then
 * computes the first set from the routed device, or from every output when none is routed.
 */
package app.runner;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Arrays;

/** Keeps the audio capabilities of the output up to date as devices come and go. */
public final class AudioManagerOwner {
    public final Context context;
    public final AudioAttributes attributes;
    public AudioDeviceInfo routedDevice;
    /**
     * Sorted, distinct encodings; null until register runs.
     */
    public int[] capabilities;

    public AudioManagerOwner(Context context, AudioAttributes attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public void register() {
        context.getSystemService(AudioManager.class).registerAudioDeviceCallback(new AudioDeviceWatcher(this), null);
        onCapabilitiesChanged(AudioCapabilities.capabilitiesFor(context, attributes, routedDevice));
    }

    public void onCapabilitiesChanged(int[] newCapabilities) {
        // Replaces the array only when its contents differ; on the first call capabilities is
        // null, so any result is stored.
        if (!Arrays.equals(newCapabilities, capabilities)) capabilities = newCapabilities;
    }
}
