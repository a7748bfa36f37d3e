package com.valritor.solitaire.premium;

class c_Sound{
}
