package app.runner;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;

import java.util.Arrays;

import media.codec.CodecUtil;

/** Works out the audio encodings the output can take. */
public final class AudioCapabilities {

    // The sorted, distinct encodings of the routed device, or of every output device when none is.
    public static int[] capabilitiesFor(Context context, AudioAttributes attributes, AudioDeviceInfo routed) {
        // With no routed device and no output devices, the result is an empty array.
        AudioDeviceInfo[] devices = routed != null ? new AudioDeviceInfo[]{routed}
                : context.getSystemService(AudioManager.class).getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        // Audio profiles exist from API 31; older releases report encodings only. A format
        // repeated across devices or profiles appears once.
        return Arrays.stream(devices).flatMapToInt(device -> CodecUtil.sdkInt >= 31
                ? device.getAudioProfiles().stream().mapToInt(AudioProfile::getFormat) : Arrays.stream(device.getEncodings())).distinct().sorted().toArray();
    }
}
