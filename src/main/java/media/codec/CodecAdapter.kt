/*
 * Opens and starts platform media codecs by name, lists the device's codecs through
 * MediaCodecList, and reports codec features, with the only positive answer being secure playback
 * of H.264 video. Most other interface methods return fixed values. The companion also builds an
 * instance from theme attributes and switches the app's resource locale. An instance's `kind`
 * controls which request manager `buildRequestManager` returns.
 */
package media.codec

import adapter.SyncCodecAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.LocaleList
import android.os.Trace
import android.util.Log
import androidx.fragment.app.OoOo0OoOo0oO0O0O_2
import androidx.leanback.transition.oOoOoOo0oOo0o0oO_2
import androidx.leanback.widget.OoOo0O0oOo0Oo0o0_2
import androidx.lifecycle.OoOo0O0oOo0oO0Oo_2
import androidx.lifecycle.oOoO0oO0oO0OoO0O_2
import eventdata.Event
import events.EventListener
import imaging.AppRequestManager
import java.io.IOException
import java.util.Locale
import localization.ConfigurationLocales
import logging.LogSink
import material.StyleableAttrs
import menu.MenuCallback
import menu.MenuModel
import shape.FixedCornerSize
import shape.ShapeAppearance
import viewmodel.ModelExtras

@Suppress("UNCHECKED_CAST","NOTHING_TO_INLINE","UNUSED")
open class CodecAdapter(@JvmField val kind: Int): 
  MenuCallback,
  EventListener,
  LogSink,
  oOoO0oO0oO0OoO0O_2,
  OoOo0O0oOo0Oo0o0_2,
  androidx.media3.exoplayer.mediacodec.OoOoO0o0Oo0O0Oo0_2,
  androidx.media3.exoplayer.mediacodec.OoOo0oO0o0o0oOo0_2,
  com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2,
  com.bumptech.glide.manager.OoOoOo0O0o0oO0o0_2
{
  // Both leading arguments are dropped, and only `kind` reaches the primary constructor.
  constructor(unusedFirst: Any?, unusedSecond: Any?, kind: Int): this(kind)
  
  // Each call returns a new empty mutable list.
  override fun create(): Any {
    return arrayListOf<Any>()
  }
  
  
  
  override fun oOoOoO0oOoO0OoOo() = false
  
  override fun OoOo0oO0o0o0oOo0(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
    return false
  }

  fun matches(text: CharSequence?): Boolean {
    return false
  }

  override fun onOpenSubMenu(menu: MenuModel): Boolean {
    return false
  }

  override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

  // The class argument is ignored, and each call returns a new `OoOo0OoOo0oO0O0O_2` built with
  // `true`.
  override fun oOoOoOoOoOoOoO0o(clz: Class<*>): OoOo0O0oOo0oO0Oo_2 {  
    return OoOo0OoOo0oO0O0O_2(true)
  }
  
  override fun oOoOo0O0Oo0o0OoO(listener: com.bumptech.glide.manager.OoOoO0O0o0oOoO0O) {}

  override fun oOoO0OoO0oOo0oOo() = MediaCodecList.getCodecCount()

  // Unlike the method above, which does nothing, this one calls back into the listener at once
  // during registration.
  override fun oOoO0o0oOo0oO0Oo(listener: com.bumptech.glide.manager.OoOoO0O0o0oOoO0O) {
    listener.oOoOoOo0oO0oO0o0()
  }

  // Valid indices run from 0 to one less than the count returned above.
  override fun oOoOoOo0oOo0o0oO(i: Int) = MediaCodecList.getCodecInfoAt(i)
  
  override fun OoOoOo0O0o0oO0o0(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
    // Both strings must match exactly, so "secure-playback" with "video/hevc" gives false, and a
    // null feature or MIME type also gives false.
    return "secure-playback" == feature && "video/avc" == mimeType
  }
  
  override fun OoOo0o0Oo0oO0o0o(cls: Class<*>, extras: ModelExtras): OoOo0O0oOo0oO0Oo_2 {
    // `extras` takes no part in the result, so this returns the same thing as the single-argument
    // overload.
    return oOoOoOoOoOoOoO0o(cls)
  }
  
  override fun onEvent(event: Event) {
  
  }
  
  @Throws(IOException::class)
  override fun oOoOoOo0O0O0oO0o(
    configuration: androidx.media3.exoplayer.mediacodec.OoOoO0O0o0oOoO0O,
  ): androidx.media3.exoplayer.mediacodec.oOoO0OoO0oOo0oOo_2 {
    // The variable is declared outside the `try` so the catch blocks can release a codec that was
    // created before a later step threw.
    var codec: MediaCodec? = null
    try {
      codec = createMediaCodec(configuration)
      Trace.beginSection("configureCodec")
      codec.configure(
        configuration.oOo0oOo0Oo0oO0Oo, configuration.oOoOoOo0O0O0oO0o, configuration.oOoO0o0oOo0oO0Oo, 0
      )
      Trace.endSection()
      Trace.beginSection("startCodec")
      codec.start()
      Trace.endSection()
      // The codec reaches this point already configured and started, so callers get a running
      // codec wrapped for synchronous use.
      return SyncCodecAdapter(codec)
    } catch (e: IOException) {
      // The codec is released before the exception is rethrown, so a failed configure or start
      // does not leave a platform codec open.
      codec?.release()
      throw e
    } catch (e: RuntimeException) {
      codec?.release()
      throw e
    }
  }
  
  companion object {
    @JvmStatic
    @Throws(IOException::class)
    fun createMediaCodec(
      configuration: androidx.media3.exoplayer.mediacodec.OoOoO0O0o0oOoO0O,
    ): MediaCodec {
      val codecName = configuration.oOoOoOoOoOoOoO0o.oOoOoOoOoOoOoO0o
      // The codec name is put in the trace label so each creation shows up separately in a system
      // trace.
      Trace.beginSection("createCodec:$codecName")
      // This throws `IOException` when the named codec cannot be created, and that exception
      // passes straight to the caller.
      val mediaCodec = MediaCodec.createByCodecName(codecName)
      Trace.endSection()
      return mediaCodec
    }
  
    @JvmStatic
    fun createFromStyle(context: Context, themeStyle: Int): CodecAdapter {
      oOoOoOo0oOo0o0oO_2.OoOoOo0O0Oo0o0oO(
        "Cannot create a CalendarItemStyle with a styleResId of 0", themeStyle != 0
      )
      val styledAttrs = context.obtainStyledAttributes(
        themeStyle,
        StyleableAttrs.CALENDAR_ITEM
      )
      // The attributes are read in index order 0, 2, 1, 3, so `insetsArray[1]` holds attribute 2
      // and `insetsArray[2]` holds attribute 1.
      val insetsArray = intArrayOf(
        styledAttrs.getDimensionPixelOffset(0, 0),
        styledAttrs.getDimensionPixelOffset(2, 0),
        styledAttrs.getDimensionPixelOffset(1, 0),
        styledAttrs.getDimensionPixelOffset(3, 0)
      )
  
      oOoOoOo0oOo0o0oO_2.oOoOoO0O0o0O0o0o(
        context, styledAttrs, 4
      )
      oOoOoOo0oOo0o0oO_2.oOoOoO0O0o0O0o0o(
        context, styledAttrs, 9
      )
      oOoOoOo0oOo0o0oO_2.oOoOoO0O0o0O0o0o(
        context, styledAttrs, 7
      )
  
      val itemStrokeWidth = styledAttrs.getDimensionPixelSize(8, 0)
      val itemShapeAppearanceResId = styledAttrs.getResourceId(5, 0)
      val itemShapeAppearanceOverlayResId = styledAttrs.getResourceId(6, 0)
      ShapeAppearance
        .builder(
          context,
          itemShapeAppearanceResId,
          itemShapeAppearanceOverlayResId,
          FixedCornerSize(0)
        )
        .build()
      // Every read from `styledAttrs` comes before this call, because a recycled TypedArray must
      // not be read again.
      styledAttrs.recycle()
  
      return CodecAdapter(27).apply {
        oOoOoOo0oOo0o0oO_2.OoOoO0o0oO0O0O0O(insetsArray[0])
        oOoOoOo0oOo0o0oO_2.OoOoO0o0oO0O0O0O(insetsArray[1])
        oOoOoOo0oOo0o0oO_2.OoOoO0o0oO0O0O0O(insetsArray[2])
        oOoOoOo0oOo0o0oO_2.OoOoO0o0oO0O0O0O(insetsArray[3])
      }
    }
    
    @JvmStatic
    @Suppress("DEPRECATION", "NAME_SHADOWING")
    fun applyLocale(context: Context, locale: Locale) {
      // The JVM default locale is changed even when the early return below skips the resource
      // update.
      Locale.setDefault(locale)
      val res = context.resources
      val currentConfig = res.configuration
      if (ConfigurationLocales.primaryLocale(currentConfig) == locale) {
        return
      }
  
      // The change is made on a copy, and the resources only take it when `updateConfiguration` is
      // called.
      val newConfig = Configuration(res.configuration)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The requested locale goes first, followed by the system defaults without duplicates
        val adjustLocaleList = {
          val defaultLocales = LocaleList.getDefault()
          val adjustedList = linkedSetOf(locale)
          adjustedList.addAll(List(defaultLocales.size()) { defaultLocales[it] })
          LocaleList(*adjustedList.toTypedArray())
        }
        // For a requested fr with defaults [en, fr], the linked set keeps fr first and drops the
        // repeated entry, giving [fr, en].
        newConfig.setLocales(adjustLocaleList())
      } else {
        newConfig.setLocale(locale)
      }
      res.updateConfiguration(newConfig, res.displayMetrics)
    }
  }

  // This throws `NameNotFoundException` when no package has the given name, and the returned array
  // may be null.
  @Throws(PackageManager.NameNotFoundException::class)
  fun getSignatures(pm: PackageManager, pkgName: String): Array<Signature>? = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES).signatures

  fun buildRequestManager(
    glide: com.bumptech.glide.oOo0oOo0Oo0oO0Oo_2,
    lifecycle: com.bumptech.glide.manager.oOoOo0O0Oo0o0OoO_2,
    treeNode: CodecAdapter,
    context: Context
  ): com.bumptech.glide.oOoOoO0oOoO0OoOo_2 {
    // A `kind` of 18 produces `AppRequestManager`, and every other value, including the 27 set by
    // `createFromStyle`, produces the base request manager.
    return when (kind) {
      18 -> AppRequestManager(glide, lifecycle, treeNode, context)
      else -> com.bumptech.glide.oOoOoO0oOoO0OoOo_2(glide, lifecycle, treeNode, context)
    }
  }
  
  override fun log(
    priority: Int, tag: String?, message: String
  ) {
    // A null tag is replaced with "NO_TAG" so that every message is written with some tag.
    Log.println(priority, tag ?: "NO_TAG", message)
  }
}
