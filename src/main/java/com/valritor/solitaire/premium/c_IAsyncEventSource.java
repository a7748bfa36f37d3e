/*
 * Source whose asynchronous events are handled when p_UpdateAsyncEvents runs.
 */
package com.valritor.solitaire.premium;

interface c_IAsyncEventSource{
    public void p_UpdateAsyncEvents();
}
