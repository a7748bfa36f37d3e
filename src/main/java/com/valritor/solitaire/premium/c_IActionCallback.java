/*
 * Implemented by objects notified when an action on a node completes.
 */
package com.valritor.solitaire.premium;

interface c_IActionCallback{
    public void p_onActionComplete(c_Action action,c_Node2d node);
}
