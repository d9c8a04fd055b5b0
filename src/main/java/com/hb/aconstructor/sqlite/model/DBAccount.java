/*
 * Holds one account value read back by AccountDao.getRememberAccounts.
 */
package com.hb.aconstructor.sqlite.model;

/**
 * 记住的账号
 */
public class DBAccount
{
    private String account;

    public String getAccount()
    {
        return account;
    }

    public void setAccount(String account)
    {
        this.account = account;
    }
}
