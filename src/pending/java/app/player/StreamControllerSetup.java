/*
 * Coroutine body that wires a StreamController with six handler objects built from one shared set
 * of state holders, arrays, sets, repositories and the player. i copies every captured reference
 * into a new instance and records the scope it is given. l then constructs the handlers in turn
 * and assigns each to a field on the controller. Because all handlers receive the same holders, a
 * change made through one is visible to the others. h creates the instance and runs l at once,
 * with no suspension.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamControllerSetup extends kt0 implements TD {

    public final StreamController controller;
    /**
     * All fields except scope are final and passed unchanged by i into each new instance. The
     * arrays, sets and map are shared references, not copies.
     */
    public final long[] firstLongs;
    public final int[] ints;
    public final PinRepository pinRepository;
    public final wY firstState;
    public final wY secondState;
    public final wY thirdState;
    public final zp outerScope;
    public final cY firstCounter;
    public final cY secondCounter;
    public final wY fourthState;
    public final Set firstSet;
    public final String[] firstStrings;
    public final String[] secondStrings;
    public final long[] secondLongs;
    public final String[] thirdStrings;
    public final Context context;
    public final wY fifthState;
    public final Set secondSet;
    public final ExoPlayer player;
    public final wY sixthState;
    public final IptvRepository repository;
    public final wY seventhState;
    public final wY eighthState;
    public final wY ninthState;
    public final wY tenthState;
    public final StreamNetwork network;
    public final wY eleventhState;
    public final wY twelfthState;
    public final ConcurrentHashMap map;
    /**
     * Set only by i to the object it receives. An instance made directly through the constructor
     * has null here, and l casts this field to zp.
     */
    public Object scope;

    /**
     * Stores every reference without copying. i passes the same values back positionally, so
     * adding a field means changing both this signature and that call.
     */
    public StreamControllerSetup(StreamController controller, long[] firstLongs, int[] ints, PinRepository pinRepository,
                                wY firstState, wY secondState, wY thirdState, zp outerScope, cY firstCounter,
                                cY secondCounter, wY fourthState, Set firstSet, String[] firstStrings,
                                String[] secondStrings, long[] secondLongs, String[] thirdStrings, Context context,
                                wY fifthState, Set secondSet, ExoPlayer player, wY sixthState,
                                IptvRepository repository, wY seventhState, wY eighthState, wY ninthState,
                                wY tenthState, StreamNetwork network, ConcurrentHashMap map, wY eleventhState,
                                wY twelfthState, Io continuation) {
        super(2, continuation);
        this.controller = controller;
        this.firstLongs = firstLongs;
        this.ints = ints;
        this.pinRepository = pinRepository;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.outerScope = outerScope;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.fourthState = fourthState;
        this.firstSet = firstSet;
        this.firstStrings = firstStrings;
        this.secondStrings = secondStrings;
        this.secondLongs = secondLongs;
        this.thirdStrings = thirdStrings;
        this.context = context;
        this.fifthState = fifthState;
        this.secondSet = secondSet;
        this.player = player;
        this.sixthState = sixthState;
        this.repository = repository;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.network = network;
        this.map = map;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Runs l right after creating the copy. Its return value is dropped and unit is returned.
        StreamControllerSetup setup = (StreamControllerSetup) i((zp) obj, (Io) obj2);
        EA0 unit = EA0.a;
        setup.l(unit);
        return unit;
    }

    @Override
    public final Io i(Object obj, Io continuation) {
        StreamControllerSetup setup = new StreamControllerSetup(controller, firstLongs, ints, pinRepository, firstState,
                secondState, thirdState, outerScope, firstCounter, secondCounter, fourthState, firstSet, firstStrings,
                secondStrings, secondLongs, thirdStrings, context, fifthState, secondSet, player, sixthState,
                repository, seventhState, eighthState, ninthState, tenthState, network, map, eleventhState,
                twelfthState, continuation);
        setup.scope = obj;
        return setup;
    }

    @Override
    public final Object l(Object result) {
        O20.t(result);
        // launchScope is the scope handed to i and is kept separate from outerScope. Only
        // ControllerSetupHandler receives launchScope; the other handlers that take a scope get
        // outerScope.
        zp launchScope = (zp) scope;
        StreamController controller = this.controller;
        // The handlers are assigned to the controller one after another, with no suspension in
        // between, so no code in this body runs while the controller holds only some of them.
        controller.refreshTask = new PlayerChannelRefreshTask(firstLongs, ints, pinRepository, controller, firstState,
                secondState, thirdState, outerScope, firstCounter, secondCounter);
        controller.playbackHandler = new LivePlaybackHandler(pinRepository, outerScope, firstState, firstCounter,
                secondCounter, fourthState, firstSet, firstLongs, firstStrings, secondStrings, ints, secondLongs,
                thirdStrings, context, fifthState, secondSet, player, sixthState, repository, seventhState,
                eighthState, secondState, thirdState, ninthState, tenthState, controller, network);
        controller.stateAction = new IndexedStateAction(15, firstState);
        controller.pinStateHandler = new PinStateHandler(pinRepository, firstState, outerScope, firstCounter,
                secondCounter);
        controller.cacheSetupHandler = new CacheSetupHandler(map, firstSet, context, controller, repository,
                firstState, fourthState, eleventhState, secondState, null);
        // Built last, this handler receives almost every captured value, including player, context
        // and network, plus launchScope.
        controller.setupHandler = new ControllerSetupHandler(firstSet, controller, launchScope, secondSet, firstLongs,
                firstStrings, ints, secondLongs, thirdStrings, secondStrings, firstState, twelfthState, eleventhState,
                repository, network, secondState, fourthState, context, fifthState, outerScope, player, firstCounter,
                pinRepository, sixthState, secondCounter, seventhState, eighthState, thirdState, ninthState,
                tenthState, null);
        return EA0.a;
    }
}
