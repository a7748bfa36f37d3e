/*
 * Implemented by objects asked to top up the coin balance.
 */
package com.valritor.solitaire.premium;

interface c_ICoinCounterCallback{
    void p_topUpCoinBalance();
}
