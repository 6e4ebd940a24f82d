package com.app.model.protocol.bean;

/**
 * A task of a family.
 */
public class FamilyTask {
}
