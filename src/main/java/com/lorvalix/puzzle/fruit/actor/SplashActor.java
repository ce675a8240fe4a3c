/*
 * Fills the screen with the splash image and pulses its opacity for a while; touching it anywhere
 * moves the game on to the menu through the shared context.
 */
package com.lorvalix.puzzle.fruit.actor;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.lorvalix.puzzle.fruit.GameContext;

public class SplashActor extends Table {

    public SplashActor(final GameContext context) {
        Image image = context.asset().getSplashBackground();

        setFillParent(true);

        add(image);
        row();

        // A touch-down anywhere on the table is enough, so the user need not wait for the pulsing
        // to finish.
        addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                context.enterMenu();
            }
        });
        SequenceAction action = Actions.sequence();
        // Six fade cycles, each 1 second down to half opacity and 1 second back, give 12 seconds
        // of pulsing, after which the table stays fully opaque.
        for (int i = 0; i < 6; i++) {
            action.addAction(Actions.alpha(0.5f, 1));
            action.addAction(Actions.alpha(1f, 1));
        }
        addAction(action);
    }
}
