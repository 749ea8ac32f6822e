package com.valbelix.loyaltylibrary.modal;

/**
 * A hub of a workshop, the value type of UserWorkshop's hub map. Nothing reads its fields yet.
 */
public class Hub {
}
