/*
 * Reads switch connection rows from pg_switch by name.
 */
package com.galtevik.pg.acq.dao;

import com.galtevik.pg.acq.dao.model.PGSwitch;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public class SwitchDao {

  @Autowired
  private JdbcTemplate jdbcTemplate;

  /**
   * Columns map onto PGSwitch properties by name. queryForObject throws if no row, or more than
   * one row, has switchName.
   */
  public PGSwitch getSwitchByName(String switchName) {
    return jdbcTemplate.queryForObject("SELECT * FROM pg_switch WHERE switch_name = ?",
        new BeanPropertyRowMapper<>(PGSwitch.class), switchName);
  }

}
