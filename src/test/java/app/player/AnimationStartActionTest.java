package app.player;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import org.junit.Test;

/** D7 sync panel: an offset step moves the subtitle, so another cue is drawn at the same play position. */
public class AnimationStartActionTest {
    @Test
    public void offsetStepChangesCueAtPosition() {
        List<SubtitleCue> cues = Arrays.asList(new SubtitleCue(0, 1000, "A"), new SubtitleCue(1000, 2000, "B"),
                new SubtitleCue(3000, 4000, "C"));
        SubtitleParams params = new SubtitleParams("http://h/s/1.mkv", Collections.emptyList(), null, cues, "Indo", "", 0L, 1f);
        assertEquals("B", StreamHelper.INSTANCE.cueTextAt(params.cues, 1500 + params.offsetMs, params.fpsScale));
        List<SubtitleParams> published = new ArrayList<>();
        List<Object> saved = new ArrayList<>();
        new AnimationStartAction(2000L, params, p -> { published.add((SubtitleParams) p); return Unit.INSTANCE; },
                (k, v) -> { saved.add(k); saved.add(v); return Unit.INSTANCE; }, new Triple("Serial", 1, 2), true).invoke();
        SubtitleParams moved = published.get(0);
        assertEquals(2000L, moved.offsetMs);
        assertEquals(cues, moved.cues);
        assertEquals("C", StreamHelper.INSTANCE.cueTextAt(moved.cues, 1500 + moved.offsetMs, moved.fpsScale));
        assertEquals(Arrays.asList("Serial", 2000L), saved);
    }
}
