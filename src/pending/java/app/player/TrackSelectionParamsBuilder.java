/*
 * Collects mutable track-selection settings, such as video size, frame-rate and bitrate limits,
 * the viewport, language requests, role and selection flags, per-group overrides and disabled
 * track types, and turns them into a TrackSelectionParams through build(), which hands this
 * builder to the TrackSelectionParams constructor. A builder starts either from permissive
 * defaults or from an existing params object through copyFrom. It is then adjusted through setters
 * that return this, so calls can be chained. Overrides are keyed by TrackGroup, so a second
 * override for the same group replaces the first one.
 */
package app.player;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class TrackSelectionParamsBuilder {

  public int maxVideoWidth;
  public int maxVideoHeight;
  public int maxVideoFrameRate;
  public int maxVideoBitrate;
  public int viewportWidth;
  public int viewportHeight;
  public boolean viewportOrientationMayChange;
  public Request preferredVideoLanguages;
  public int videoRoleFlags;

  public Request preferredAudioLanguages;
  public int preferredAudioRoleFlags;
  public int maxAudioChannelCount;
  public int maxAudioBitrate;
  public int audioSampleRate;
  public int audioChannels;

  public Request preferredTextLanguages;
  public int preferredTextRoleFlags;
  public int textSelectionFlags;

  public boolean forceLowestBitrate;
  public boolean forceHighestSupportedBitrate;
  public TrackGroupFilter preferredTrackGroupFilter;
  public boolean allowVideoMixedMimeTypes;
  public boolean allowAudioMixedMimeTypes;
  public Request preferredAudioLanguagesOverride;

  public int selectionFlags;
  public int rendererIndex;
  /**
   * Raw map from TrackGroup to TrackSelectionOverride, filled by addOverride and setOverride and
   * emptied by clearOverrides and removeOverridesOfType.
   */
  public HashMap overrides;
  /**
   * Raw set of track-type ints, stored boxed as Integer by setTrackTypeDisabled.
   */
  public HashSet disabledTrackTypes;

  public TrackSelectionParamsBuilder() {
    // Integer.MAX_VALUE as an upper limit means no cap is applied until a caller lowers it.
    maxVideoWidth = Integer.MAX_VALUE;
    maxVideoHeight = Integer.MAX_VALUE;
    maxVideoFrameRate = Integer.MAX_VALUE;
    maxVideoBitrate = Integer.MAX_VALUE;
    viewportWidth = Integer.MAX_VALUE;
    viewportHeight = Integer.MAX_VALUE;
    viewportOrientationMayChange = true;
    preferredVideoLanguages = Request.EMPTY;
    preferredAudioLanguages = Request.EMPTY;
    preferredAudioRoleFlags = 0;
    preferredTextLanguages = Request.EMPTY;
    preferredTextRoleFlags = 0;
    maxAudioChannelCount = Integer.MAX_VALUE;
    maxAudioBitrate = Integer.MAX_VALUE;
    preferredTrackGroupFilter = TrackGroupFilter.DEFAULT;
    preferredAudioLanguagesOverride = Request.EMPTY;
    selectionFlags = 0;
    rendererIndex = 0;
    forceLowestBitrate = false;
    forceHighestSupportedBitrate = false;
    overrides = new HashMap();
    disabledTrackTypes = new HashSet();
    allowVideoMixedMimeTypes = false;
    allowAudioMixedMimeTypes = false;
  }

  /**
   * Normalizes each code with Defaults5.normalizeLanguageCode and collects the results in input
   * order. An empty array gives an empty Request, and a null array or a null element throws
   * NullPointerException.
   */
  public static Request buildLanguageSet(String[] strArr) {
    ObjectListBuilder l = Flows.builder();
    // getClass() is called only for its null check, which fails fast before the loop.
    strArr.getClass();
    for (String str : strArr) {
      str.getClass();
      l.add(Defaults5.normalizeLanguageCode(str));
    }
    return l.build();
  }

  /**
   * Unlike setOverride, this only replaces an override for the same group and keeps overrides for
   * other groups of the same type. It returns void, so it cannot be chained.
   */
  public void addOverride(TrackSelectionOverride override) {
    this.overrides.put(override.trackGroup, override);
  }

  public TrackSelectionParams build() {
    return new TrackSelectionParams(this);
  }

  public TrackSelectionParamsBuilder clearOverrides() {
    this.overrides.clear();
    return this;
  }

  /**
   * Removes through the iterator because removing from the map during iteration would throw
   * ConcurrentModificationException. For example, two overrides whose groups both have type 2 are
   * both dropped by removeOverridesOfType(2).
   */
  public TrackSelectionParamsBuilder removeOverridesOfType(int i) {
    Iterator iterator = this.overrides.values().iterator();
    while (iterator.hasNext()) {
      TrackSelectionOverride override = (TrackSelectionOverride) iterator.next();
      if (override.trackGroup.type == i) {
        iterator.remove();
      }
    }
    return this;
  }

  public final void copyFrom(TrackSelectionParams params) {
    this.maxVideoWidth = params.maxVideoWidth;
    this.maxVideoHeight = params.maxVideoHeight;
    this.maxVideoFrameRate = params.maxVideoFrameRate;
    this.maxVideoBitrate = params.maxVideoBitrate;
    this.audioChannels = params.audioChannels;
    this.audioSampleRate = params.audioSampleRate;
    this.textSelectionFlags = params.textSelectionFlags;
    this.videoRoleFlags = params.videoRoleFlags;
    this.viewportWidth = params.viewportWidth;
    this.viewportHeight = params.viewportHeight;
    this.viewportOrientationMayChange = params.viewportOrientationMayChange;
    this.preferredAudioLanguages = params.preferredAudioLanguages;
    this.preferredAudioRoleFlags = params.preferredAudioRoleFlags;
    this.preferredTextLanguages = params.preferredTextLanguages;
    this.preferredTextRoleFlags = params.preferredTextRoleFlags;
    this.maxAudioChannelCount = params.maxAudioChannelCount;
    this.maxAudioBitrate = params.maxAudioBitrate;
    this.preferredVideoLanguages = params.preferredVideoLanguages;
    this.preferredTrackGroupFilter = params.preferredTrackGroupFilter;
    this.preferredAudioLanguagesOverride = params.preferredAudioLanguagesOverride;
    this.selectionFlags = params.selectionFlags;
    this.rendererIndex = params.rendererIndex;
    this.forceLowestBitrate = params.forceLowestBitrate;
    this.forceHighestSupportedBitrate = params.forceHighestSupportedBitrate;
    this.allowVideoMixedMimeTypes = params.allowVideoMixedMimeTypes;
    this.allowAudioMixedMimeTypes = params.allowAudioMixedMimeTypes;
    // Both collections are copied into new instances, so later edits through this builder do not
    // change the source params' set or map. The override objects themselves are shared.
    this.disabledTrackTypes = new HashSet(params.disabledTrackTypes);
    this.overrides = new HashMap(params.overrides);
  }

  public TrackSelectionParamsBuilder setNoSelection() {
    this.rendererIndex = -3;
    return this;
  }

  /**
   * Drops every override whose group has the same type, then adds this one. For example, with an
   * override for group A of type 1, calling setOverride for group B of type 1 removes A and stores
   * B.
   */
  public TrackSelectionParamsBuilder setOverride(TrackSelectionOverride override) {
    TrackGroup trackGroup = override.trackGroup;
    removeOverridesOfType(trackGroup.type);
    this.overrides.put(trackGroup, override);
    return this;
  }

  public TrackSelectionParamsBuilder setPreferredAudioLanguages(String... strArr) {
    this.preferredAudioLanguages = buildLanguageSet(strArr);
    return this;
  }

  public TrackSelectionParamsBuilder clearTextLanguages() {
    return setPreferredTextLanguages(new String[0]);
  }

  public TrackSelectionParamsBuilder setPreferredTextLanguages(String... strArr) {
    this.preferredTextLanguages = buildLanguageSet(strArr);
    return this;
  }

  public TrackSelectionParamsBuilder resetSelectionFlags() {
    this.selectionFlags = 0;
    return this;
  }

  /**
   * The int is autoboxed. Adding a type that is already present, or removing one that is absent,
   * leaves the set unchanged.
   */
  public TrackSelectionParamsBuilder setTrackTypeDisabled(int i, boolean z) {
    if (z) {
      this.disabledTrackTypes.add(i);
    } else {
      this.disabledTrackTypes.remove(i);
    }
    return this;
  }

  /**
   * Writes the maximum video width and height.
   */
  public TrackSelectionParamsBuilder setMaxVideoSize(int i, int i2) {
    this.maxVideoWidth = i;
    this.maxVideoHeight = i2;
    return this;
  }

  // Leaves every field at its Java default.
  public TrackSelectionParamsBuilder(int i) {}
}
