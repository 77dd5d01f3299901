package com.drasarix.recyclerview.adapter;

/**
 * Placeholder variable type of the library's own item layout.
 */
public class Dummy {
}
