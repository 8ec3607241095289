/*
 * A tap handler that resets a state holder (kind 23: the settings search field's clear icon
 * empties the query).
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateActionLambda implements Action {
    public final int kind;
    public final MutableState state;

    public StateActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
