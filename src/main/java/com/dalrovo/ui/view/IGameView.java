/*
 * Extends IVocabView with a games callback that receives raw JSONObject data.
 */
package com.dalrovo.ui.view;

import org.json.JSONObject;

public interface IGameView extends IVocabView  {
    void onGamesSuccess(JSONObject data);
}
