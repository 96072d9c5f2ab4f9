/*
 * Sends a finished game's counts and time for scoring and hands the result to the view. Both
 * public methods only choose the API call and pass it to send. send raises the loading bar,
 * enqueues, and lowers the bar on every outcome before reporting.
 */
package com.dalrovo.ui.presenter;

import android.content.Context;

import com.dalrovo.R;
import com.dalrovo.network.Api;
import com.dalrovo.ui.view.IGameView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a finished word game to the server to be scored. The answer (JSON with status, score,
 * your_best and game_best) goes to onGamesSuccess; an empty or unreadable answer and a network
 * failure go to onError(null). The view is the result screen itself, which is also the Context
 * the loading bar is shown in.
 */
public class GamesPresenter extends BasePresenter<IGameView> {

    /** Tile games (ids 4, 5, 10): wrong picks and the seconds taken on the 60-second clock. */
    public void getCalculateScore(String wrongCount, String time, String userId) {
        send(Api.get().calculateScore(wrongCount, time, userId));
    }

    /** Balloon and booster games: wrong picks, right picks and the seconds the game took. */
    public void getCalculateScoreGame(String wrongCount, String correctCount, String time, String userId) {
        send(Api.get().calculateScoreGame(wrongCount, correctCount, time, userId));
    }

    /**
     * Shared by both games, so a change here affects every game's scoring path.
     */
    private void send(Call<String> call) {
        // The view must itself be a Context; any other IGameView makes this cast throw
        // ClassCastException before anything is sent.
        final Context context = (Context) getView();
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loading));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                getView().enableLoadingBar(context, false, "");
                // handleError runs first, so a non-2xx reply is never parsed. The null check then
                // catches a 2xx reply with no body.
                if (handleError(response, context) || response.body() == null) {
                    getView().onError(null);
                    return;
                }
                try {
                    // The body is the raw reply string. new JSONObject throws on anything that is
                    // not a JSON object, such as "ok", and the catch turns that into
                    // onError(null).
                    getView().onGamesSuccess(new JSONObject(response.body()));
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
