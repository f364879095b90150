/*
 * Each public method only picks the expected response class; send builds the envelope with
 * credentials from the config, POSTs it and unwraps the answer. Failures at the HTTP, I/O or XML
 * level, and an envelope whose response is not "0", all surface as the unchecked
 * LitleOnlineException. Any per-transaction result inside an accepted envelope is returned rather
 * than thrown.
 */
package com.norrevik.sdk;

import com.norrevik.sdk.generate.Authentication;
import com.norrevik.sdk.generate.Authorization;
import com.norrevik.sdk.generate.AuthorizationResponse;
import com.norrevik.sdk.generate.Capture;
import com.norrevik.sdk.generate.CaptureResponse;
import com.norrevik.sdk.generate.Credit;
import com.norrevik.sdk.generate.CreditResponse;
import com.norrevik.sdk.generate.LitleOnlineRequest;
import com.norrevik.sdk.generate.LitleOnlineResponse;
import com.norrevik.sdk.generate.Sale;
import com.norrevik.sdk.generate.SaleResponse;
import com.norrevik.sdk.generate.TransactionTypeWithReportGroup;
import com.norrevik.sdk.generate.Void;
import com.norrevik.sdk.generate.VoidResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Sends one transaction at a time to the Litle online server, as XML over HTTP.
 * The configuration holds url, username, password and merchantId.
 */
public class LitleOnline {

    /**
     * Built once per class load and shared by all instances. The context lists every request and
     * response class, so the any-element fields can bind them by root element. A marshaller or
     * unmarshaller is created per call, because those objects are not thread-safe.
     */
    private static final JAXBContext CONTEXT;

    static {
        try {
            CONTEXT = JAXBContext.newInstance(LitleOnlineRequest.class, LitleOnlineResponse.class,
                Authorization.class, Sale.class, Capture.class, Credit.class, Void.class,
                AuthorizationResponse.class, SaleResponse.class, CaptureResponse.class, CreditResponse.class, VoidResponse.class);
        } catch (JAXBException e) {
            // A bad binding fails class initialization, so no LitleOnline can ever be created.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Holds the url, username, password and merchantId keys; each is read on every send, not
     * copied at construction.
     */
    private final Properties config;

    public LitleOnline(Properties config) {
        this.config = config;
    }

    public AuthorizationResponse authorize(Authorization authorization) {
        return send(authorization, AuthorizationResponse.class);
    }

    public SaleResponse sale(Sale sale) {
        return send(sale, SaleResponse.class);
    }

    public CaptureResponse capture(Capture capture) {
        return send(capture, CaptureResponse.class);
    }

    public CreditResponse credit(Credit credit) {
        return send(credit, CreditResponse.class);
    }

    public VoidResponse dovoid(Void v) {
        return send(v, VoidResponse.class);
    }

    private <T> T send(TransactionTypeWithReportGroup transaction, Class<T> responseType) {
        Authentication authentication = new Authentication();
        authentication.setUser(config.getProperty("username"));
        authentication.setPassword(config.getProperty("password"));
        LitleOnlineRequest request = new LitleOnlineRequest();
        request.setMerchantId(config.getProperty("merchantId"));
        request.setAuthentication(authentication);
        request.setTransaction(transaction);

        LitleOnlineResponse response;
        try {
            // A new connection is opened for each transaction.
            HttpURLConnection connection = (HttpURLConnection) new URL(config.getProperty("url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            // Closing the output stream here finishes the request body before getResponseCode is
            // read.
            try (OutputStream out = connection.getOutputStream()) {
                CONTEXT.createMarshaller().marshal(request, out);
            }
            // Any status other than 200 is rejected before the body is parsed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new LitleOnlineException("Litle answered HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                response = (LitleOnlineResponse) CONTEXT.createUnmarshaller().unmarshal(in);
            }
        } catch (IOException | JAXBException e) {
            // This wraps both network errors and XML that does not bind, keeping the cause.
            throw new LitleOnlineException("Litle request failed: " + e, e);
        }
        // "0" means the request as a whole was taken. Otherwise the envelope's message becomes the
        // exception text.
        if (!"0".equals(response.getResponse())) {
            throw new LitleOnlineException(response.getMessage());
        }
        // If the reply holds an element of another class, this throws ClassCastException. An empty
        // reply returns null.
        return responseType.cast(response.getTransactionResponse());
    }

}
