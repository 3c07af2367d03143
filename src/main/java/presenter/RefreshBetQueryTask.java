package presenter;

/**
 * Task queued by refreshBets; its run body is empty.
 */
class RefreshBetQueryTask implements Runnable {

    final BetQueryPresenter presenter;

    RefreshBetQueryTask(BetQueryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {

    }
}
