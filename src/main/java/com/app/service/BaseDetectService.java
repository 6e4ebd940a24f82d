/*
 * Subclass of DetectService that adds nothing beyond a public no-argument constructor.
 */
package com.app.service;

import com.bee.beeprobe.service.DetectService;

public class BaseDetectService extends DetectService {

    public BaseDetectService(){
    }
}
