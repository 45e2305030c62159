package com.altatro.dict.activity.pref;

/**
 * The missing outer class of the packed DictMngActivity$9$1, holding nothing that any line uses.
 */
class DictMngActivity$9 {
}
