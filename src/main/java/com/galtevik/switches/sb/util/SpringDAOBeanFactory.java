/*
 * Keeps one lazily created Spring context for the whole JVM, built from switches-context.xml.
 */
package com.galtevik.switches.sb.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Holds the module's Spring context, created on first use from switches-context.xml.
 */
public final class SpringDAOBeanFactory {

  private static ApplicationContext springContext;

  private SpringDAOBeanFactory() {
  }

  /**
   * Synchronized, so two threads making the first call cannot each build a context.
   */
  public static synchronized ApplicationContext getSpringContext() {
    if (springContext == null) {
      springContext = new ClassPathXmlApplicationContext("switches-context.xml");
    }
    return springContext;
  }

}
