package presenter;

/**
 * Task queued by clearBets; its run body is empty.
 */
class ClearBetQueryTask implements Runnable {

    final BetQueryPresenter presenter;

    ClearBetQueryTask(BetQueryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {

    }
}
