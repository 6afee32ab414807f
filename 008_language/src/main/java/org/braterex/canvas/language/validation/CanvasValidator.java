package org.braterex.canvas.language.validation;

/**
 * Custom validation rules; the language adds none to the generated ones.
 */
public class CanvasValidator extends AbstractCanvasValidator {
}
