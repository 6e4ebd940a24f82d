package com.app.model.protocol.bean;

import java.io.Serializable;

/**
 * A fish (捞一捞) item.
 */
public class Fish implements Serializable {
}
