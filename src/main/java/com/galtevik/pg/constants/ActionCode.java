/*
 * Loads the code-to-message table once when the class initialises, and shares it through the
 * single instance. Loading problems surface on first use of the class.
 */
package com.galtevik.pg.constants;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * The message of each action code, from action-codes.properties.
 */
public final class ActionCode {

  private static final ActionCode INSTANCE = new ActionCode();

  private final Properties messages;

  private ActionCode() {
    try {
      // loadAllProperties merges every classpath resource with this name; if none exists, the
      // table is empty.
      messages = PropertiesLoaderUtils.loadAllProperties("action-codes.properties");
    } catch (IOException e) {
      // Thrown during class initialisation, so the first caller sees it wrapped in
      // ExceptionInInitializerError.
      throw new UncheckedIOException(e);
    }
  }

  public static ActionCode getInstance() {
    return INSTANCE;
  }

  public String getMessage(String code) {
    // Returns null for a code that has no entry.
    return messages.getProperty(code);
  }

}
