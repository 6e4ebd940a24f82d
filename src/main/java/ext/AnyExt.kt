/*
 * Works on values of any type, nullable or not, and needs the ExperimentalContracts opt-in for its
 * contract.
 */
package ext

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the receiver is null; a false result lets the compiler treat it as non-null. */
@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}
