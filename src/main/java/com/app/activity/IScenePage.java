/*
 * Lets a page report its scene name and that scene's id.
 */
package com.app.activity;

public interface IScenePage {

    /**
     * 场景(页面)
     */
    String getScene();

    /**
     * 场景(页面)的id
     */
    String getSceneId();
}
