package app.runner;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Arrays;

/**
 * Keeps the audio capabilities of the output up to date as devices come and go; argument is the
 * routed device, or null.
 */
public final class AudioManagerOwner {
    public final Context owner;
    public final AudioAttributes target;
    public AudioDeviceInfo argument;
    public int[] capabilities;

    public AudioManagerOwner(Context owner, AudioAttributes target) {
        this.owner = owner;
        this.target = target;
    }

    public void register() {
        owner.getSystemService(AudioManager.class).registerAudioDeviceCallback(new AudioDeviceWatcher(this), null);
        owner(ViewSession.capabilitiesFor(owner, target, argument));
    }

    public void owner(int[] newCapabilities) {
        if (!Arrays.equals(newCapabilities, capabilities)) capabilities = newCapabilities;
    }
}
