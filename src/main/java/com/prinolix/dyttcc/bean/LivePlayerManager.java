/*
 * Keeps live-player settings as small JSON objects with keys pl, ijk, pr and sc and applies them
 * to a VideoView. init builds a default config from the Hawk-stored global settings and applies
 * it; a per-channel override is kept in Hawk under the channel name only while it differs from the
 * default. currentPlayerConfig records what the view was last set up with, so switching channels
 * can skip or reduce the reconfiguration. init must run before any other method, since
 * currentPlayerConfig stays null until then.
 */
package com.prinolix.dyttcc.bean;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;

import app.helper.BaseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class LivePlayerManager {
    JSONObject defaultPlayerConfig = new JSONObject();
    /**
     * Null until getDefaultLiveChannelPlayer runs; the change methods below edit this object in
     * place.
     */
    JSONObject currentPlayerConfig;
    public void init(VideoView mVideoView) {
        try {
            defaultPlayerConfig.put("pl", Hawk.get("play_type", 1));
            defaultPlayerConfig.put("ijk", Hawk.get("ijk_codec", "软解码"));
            defaultPlayerConfig.put("pr", Hawk.get("play_render", 0));
            defaultPlayerConfig.put("sc", Hawk.get("play_scale", 0));
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        getDefaultLiveChannelPlayer(mVideoView);
    }
    public void getDefaultLiveChannelPlayer(VideoView mVideoView){
        BaseCallback.configPlayer(mVideoView, defaultPlayerConfig,-1);
        try {
            // Copies the default by round-tripping through its text, so in-place edits to
            // currentPlayerConfig never alter defaultPlayerConfig.
            currentPlayerConfig = new JSONObject(defaultPlayerConfig.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }
    public void getLiveChannelPlayer(VideoView mVideoView, String channelName){
        JSONObject playerConfig = Hawk.get(channelName, null);
        // No saved override for this channel: fall back to the default, reconfiguring only if the
        // current config has drifted from it.
        if(playerConfig==null){
            if(!currentPlayerConfig.toString().equals(defaultPlayerConfig.toString())){
                getDefaultLiveChannelPlayer(mVideoView);
            }
            return;
        }
        if(playerConfig.toString().equals(currentPlayerConfig.toString()))return;
        try {
            // A differing pl, pr or ijk needs a full reconfigure; otherwise only the scale is
            // applied. Example: current {pl:1, pr:0, sc:0} and saved {pl:1, pr:0, sc:2} with the
            // same ijk call only setScreenScaleType(2).
            if(playerConfig.getInt("pl")!=currentPlayerConfig.getInt("pl")
                    ||playerConfig.getInt("pr")!=currentPlayerConfig.getInt("pr")
                    ||!playerConfig.getString("ijk").equals(currentPlayerConfig.getString("ijk"))){
                BaseCallback.configPlayer(mVideoView, playerConfig,-1);
            }else {
                mVideoView.setScreenScaleType(playerConfig.getInt("sc"));
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        currentPlayerConfig = playerConfig;
    }
    public void changeLivePlayerType(VideoView mVideoView,int playerType,String channelName){
        // This is the current config object itself, not a copy, so the puts below change
        // currentPlayerConfig directly; a playerType outside 0 to 3 changes nothing but still
        // reconfigures and saves.
        JSONObject playerConfig  = currentPlayerConfig;
        try {
            switch (playerType){
                case 0:
                    playerConfig.put("pl",0);
                    playerConfig.put("ijk","软解码");
                    break;
                case 1:
                    playerConfig.put("pl",1);
                    playerConfig.put("ijk","硬解码");
                    break;
                case 2:
                    playerConfig.put("pl",1);
                    playerConfig.put("ijk","软解码");
                    break;
                case 3:
                    playerConfig.put("pl",2);
                    playerConfig.put("ijk","软解码");
                    break;
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        BaseCallback.configPlayer(mVideoView, playerConfig,-1);
        // Deleting the key when the config equals the default means a channel switched back to
        // default settings carries no override, and getLiveChannelPlayer uses the default for it.
        if(playerConfig.toString().equals(defaultPlayerConfig.toString())){
            Hawk.delete(channelName);
        }else {
            Hawk.put(channelName,playerConfig);
        }
        currentPlayerConfig = playerConfig;
    }
    public void changeLivePlayerScale(@NonNull VideoView mVideoView,int scale,String channelName){
        mVideoView.setScreenScaleType(scale);
        JSONObject playerConfig  = currentPlayerConfig;
        try {
            playerConfig.put("sc",scale);
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        if(playerConfig.toString().equals(defaultPlayerConfig.toString())){
            Hawk.delete(channelName);
        }else {
            Hawk.put(channelName,playerConfig);
        }
        currentPlayerConfig = playerConfig;
    }
    public int getLivePlayerScale(){
        try {
            return currentPlayerConfig.getInt("sc");
        }catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return 0;
    }
    public int getLivePlayerType(){
        int playerType = 0;
        try {
            int player_type = currentPlayerConfig.getInt("pl");
            String ijk_codec = currentPlayerConfig.getString("ijk");
            // Inverts changeLivePlayerType: pl 0 gives 0, pl 2 gives 3, and pl 1 gives 1 only with
            // the "硬解码" codec string, else 2; any other pl, or a read error, leaves 0.
            switch (player_type) {
                case 1:
                    if(ijk_codec.equals("硬解码"))playerType = 1;
                    else playerType = 2;
                    break;
                case 0:
                    playerType = 0;
                    break;
                case 2:
                    playerType = 3;
                    break;
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return playerType;
    }
}
