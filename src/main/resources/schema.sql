CREATE TABLE IF NOT EXISTS pg_transaction (
  transaction_id VARCHAR(20) PRIMARY KEY,
  merchant_id VARCHAR(50),
  terminal_id VARCHAR(50),
  txn_type VARCHAR(20),
  payment_method VARCHAR(20),
  ref_transaction_id VARCHAR(20),
  auth_id VARCHAR(20),
  sys_trace_num VARCHAR(20),
  txn_amount BIGINT,
  fee_amount BIGINT,
  txn_total_amount BIGINT,
  status INT,
  issuer_txn_ref_num VARCHAR(30),
  processor VARCHAR(30),
  created_date TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS pg_switch_transaction (
  pg_transaction_id VARCHAR(20) PRIMARY KEY,
  transaction_id VARCHAR(30),
  status INT,
  processor_response VARCHAR(10),
  processor_message VARCHAR(255),
  processor_response_msg VARCHAR(255),
  processor_response_post_date TIMESTAMP,
  processor_response_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS pg_switch (
  switch_name VARCHAR(50) PRIMARY KEY,
  switch_ip VARCHAR(100) NOT NULL,
  switch_port INT NOT NULL
);

INSERT INTO pg_switch (switch_name, switch_ip, switch_port)
  SELECT 'Galtevik', 'localhost', 9010 WHERE NOT EXISTS (SELECT 1 FROM pg_switch WHERE switch_name = 'Galtevik');

CREATE TABLE IF NOT EXISTS pg_merchant_account (
  merchant_id VARCHAR(50) PRIMARY KEY,
  balance BIGINT DEFAULT 0 NOT NULL
);

CREATE TABLE IF NOT EXISTS pg_merchant_account_entry (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  merchant_id VARCHAR(50) NOT NULL,
  txn_type VARCHAR(30),
  amount BIGINT,
  fee_amount BIGINT,
  transaction_id VARCHAR(20),
  created_date TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
