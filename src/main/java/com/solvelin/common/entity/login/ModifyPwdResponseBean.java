package com.solvelin.common.entity.login;

/**
 * Result of a password change; the callers use only its arrival.
 */
public class ModifyPwdResponseBean {
}
