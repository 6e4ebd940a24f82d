package com.app.model.protocol;

/**
 * Reply that carries only the common result fields (error, error_reason, tip popup).
 */
public class GeneralResultP extends BaseProtocol {
}
